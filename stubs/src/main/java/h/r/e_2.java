// Stand-in for kotlin.io.TextStreamsKt$readLines$1 (obfuscated h.r.e_2): adds each line to the list.
package h.r;

import java.util.ArrayList;

public final class e_2 extends kotlin.jvm.internal.Lambda<h.l_2> implements kotlin.jvm.functions.Function1<String, h.l_2> {
    private final ArrayList<String> list;

    public e_2(ArrayList<String> list) {
        super(1);
        this.list = list;
    }

    @Override
    public h.l_2 invoke(String line) {
        list.add(line);
        return h.l_2.a;
    }
}
