/*
 * EditText that tells an optional listener when text is pasted, detected on two paths: the
 * context-menu paste action and input-method commits longer than one character. Copy, select-all
 * and any other menu item are never passed to the base class and return false, so among menu
 * actions only paste gets default handling. Only the menu path sets the isPaste flag.
 */
package com.brivinix.app.account.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import logging.Logger;

public class ExtendEditText extends AppCompatEditText {
    private OnPasteListener onPasteListener;
    /**
     * Becomes true on the first context-menu paste; nothing in this class sets it back to false.
     */
    private boolean isPaste = false;

    public ExtendEditText(@NonNull Context context) {
        super(context);
    }

    public ExtendEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnPasteListener getOnPasteListener() {
        return onPasteListener;
    }

    public boolean isPaste() {
        return isPaste;
    }

    @Nullable
    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs) {
        // Every input-method connection is wrapped so committed text can be inspected before it
        // reaches the base connection.
        return new MyInputConnection(super.onCreateInputConnection(outAttrs), false);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.copy) {
            Logger.e("onTextContextMenuItem 复制");
            return false;
        } else if (id == android.R.id.paste) {
            // The flag is set and the listener called before the base paste runs, so the listener
            // sees the field's text as it was before insertion.
            isPaste = true;
            Logger.e("onTextContextMenuItem 粘贴");
            if (onPasteListener != null) {
                onPasteListener.onPaste();
            }
            return super.onTextContextMenuItem(id);
        } else if (id == android.R.id.selectAll) {
            Logger.e("onTextContextMenuItem 全选");
            return false;
        }

        // Unrecognised menu ids are only logged; returning false without calling super leaves the
        // action unperformed.
        Logger.e("onTextContextMenuItem id" + id);
        return false;
    }

    public void setOnPasteListener(OnPasteListener onPasteListener) {
        this.onPasteListener = onPasteListener;
    }

    public interface OnPasteListener {
        void onPaste();
    }

    public class MyInputConnection extends InputConnectionWrapper implements InputConnection {
        public MyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            Logger.e("commitText:" + text + " newCursorPosition:" + newCursorPosition);
            // Length decides the case: a commit of "hello" (5 characters) notifies the listener,
            // while a single typed "a" does not; any multi-character commit, such as a whole word,
            // also counts.
            if (text != null && text.length() > 1) {
                //是粘贴
                if (onPasteListener != null) {
                    onPasteListener.onPaste();
                }
                // Both branches forward the text unchanged; detection never alters or blocks
                // input.
                return super.commitText(text, newCursorPosition);

            } else {
                return super.commitText(text, newCursorPosition);
            }
        }
    }

}
