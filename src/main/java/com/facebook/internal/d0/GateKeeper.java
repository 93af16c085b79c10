/*
 * Immutable pair of a name and a boolean with value equality: two instances with the same name and
 * value are equal and hash alike.
 */
package com.facebook.internal.d0;

import h.s.c.j_2;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        j_2.d(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GateKeeper) {
            GateKeeper gateKeeper = (GateKeeper) obj;
            // Both the name and the value must match; an object of any other class is never equal.
            return j_2.a(this.name, gateKeeper.name) && this.value == gateKeeper.value;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String name = this.name;
        // The hash is 31 times the name's hash plus 1 for true. For name "a" (hash 97) and true
        // that gives 97*31+1 = 3008. A null name counts as 0.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        boolean value = this.value;
        int valueHash = value ? 1 : 0;
        if (valueHash != 0) {
            valueHash = 1;
        }
        return hashCode + valueHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("GateKeeper(name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }
}
