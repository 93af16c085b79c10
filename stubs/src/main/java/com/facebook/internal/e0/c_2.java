// Stand-in for the Facebook SDK's R8-named InstrumentData (a crash/instrument report).
package com.facebook.internal.e0;

public class c_2 {
    /** the report's file name */
    public String b;
}
