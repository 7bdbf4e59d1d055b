package app.di;

import com.brivinix.app.AppApplication;

@fe0.e_2
@od0.e_2(ee0.a_2.class)
@de0.a_2(topLevelClass = AppApplication.class)
public interface AppApplicationInjector {
  /**
   * Takes the same type that topLevelClass names on the annotation above.
   */
  void inject(AppApplication application);
}
