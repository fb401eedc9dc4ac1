// Stand-in for AndroidX AlertDialog: a framework android.app.AlertDialog. Its Builder (a() = create,
// c() = show) applies the AlertParams (P) to a new dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** create. */
        public AlertDialog a() {
            final AlertDialog dialog = new AlertDialog(context);
            final AlertController.AlertParams p = P;
            if (p.d != null) {
                dialog.setTitle(p.d);
            }
            if (p.f != null) {
                dialog.setMessage(p.f);
            }
            if (p.g != null) {
                dialog.setButton(BUTTON_POSITIVE, p.g, p.h);
            }
            if (p.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, p.i, p.j);
            }
            if (p.l != null) {
                ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, p.l));
                // AndroidX sets the item listener only when one is given; this stub always sets it
                // and calls n.
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        p.n.onClick(dialog, position);
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            } else if (p.o != null) {
                dialog.setView(p.o);
            }
            return dialog;
        }

        /** show. */
        public AlertDialog c() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
