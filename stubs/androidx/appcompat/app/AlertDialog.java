// Stand-in for AndroidX AlertDialog (R8 name c.b.c.g_2 extends it): a framework
// android.app.AlertDialog built from the builder's AlertParams.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    /** Applies the builder's params to this dialog. */
    protected void apply(final AlertController.b_2 p) {
        if (p.d != null) {
            setTitle(p.d);
        }
        if (p.f != null) {
            setMessage(p.f);
        }
        if (p.g != null) {
            setButton(BUTTON_POSITIVE, p.g, p.h);
        }
        if (p.i != null) {
            setButton(BUTTON_NEGATIVE, p.i, p.j);
        }
        if (p.l != null) {
            ListView list = new ListView(getContext());
            list.setAdapter(new ArrayAdapter<CharSequence>(getContext(),
                    android.R.layout.simple_list_item_1, p.l));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (p.n != null) {
                        p.n.onClick(AlertDialog.this, position);
                    }
                    dismiss();
                }
            });
            setView(list);
        } else if (p.o != null) {
            setView(p.o);
        }
        setCancelable(p.cancelable);
    }

    public static class Builder {
        /** The AlertParams (P). */
        public final AlertController.b_2 a;

        public Builder(Context context) {
            a = new AlertController.b_2(context);
        }

        public Builder setTitle(CharSequence title) {
            a.d = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.f = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            a.l = items;
            a.n = listener;
            return this;
        }

        public Builder setView(View view) {
            a.o = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.cancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            c.b.c.g_2 dialog = new c.b.c.g_2(a.a);
            dialog.apply(a);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
