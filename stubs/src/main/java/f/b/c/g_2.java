// Stands in for androidx.appcompat.app.AppCompatActivity (obfuscated f.b.c.g_2): nothing of its own is called.
package f.b.c;

public class g_2 extends f.m.b.p {
}
