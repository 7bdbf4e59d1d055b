package app.account.order;

import com.brivinix.app.account.ui.order.MyOrderActivity;

import fe0.e_2;

@de0.a_2(
        topLevelClass = MyOrderActivity.class
)
@e_2
@od0.e_2(
        qd0.a_2.class
)
public interface MyOrderActivityInjector {
    /**
     * Members-injection entry point for MyOrderActivity.
     */
    void inject(MyOrderActivity activity);
}
