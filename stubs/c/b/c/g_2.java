// Stand-in for AndroidX AlertDialog (R8 name): a framework android.app.AlertDialog. Its Builder
// (a: field a = AlertParams, a() = create, c() = show) applies the params to a new dialog.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;

public class g_2 extends AlertDialog {

    public g_2(Context context) {
        super(context);
    }

    public static class a {
        /** The AlertParams (P). */
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** create. */
        public g_2 a() {
            final g_2 dialog = new g_2(context);
            final AlertController.b_2 p = a;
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
        public g_2 c() {
            g_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
