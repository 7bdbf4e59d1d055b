package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.message.R;

import hd.b_2;
import hd.c_2;

import l.o0_2;
import l.q0_2;

/**
 * View binding for the chat input layout. bind requires the input, plus and send views.
 */
public final class ChatInputBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  /**
   * 输入框
   */
  @o0_2
  public final EditText etInput;

  @o0_2
  public final ImageView ivPlus;

  /**
   * 发送按钮
   */
  @o0_2
  public final TextView tvSend;

  public ChatInputBinding(@o0_2 ConstraintLayout rootView, @o0_2 EditText etInput,
      @o0_2 ImageView ivPlus, @o0_2 TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivPlus = ivPlus;
    this.tvSend = tvSend;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ChatInputBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatInputBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand, so bind gets the layout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatInputBinding bind(@o0_2 View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) c_2.a(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = (ImageView) c_2.a(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) c_2.a(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatInputBinding((ConstraintLayout) rootView, etInput, ivPlus, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
