// Stand-in for AndroidX AppCompatActivity (R8 name).
package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
