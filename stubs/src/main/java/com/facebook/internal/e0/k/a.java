// Stand-in for the Facebook SDK's R8-named ErrorReportData (an error report).
package com.facebook.internal.e0.k;

public class a {
    /** the report's file name */
    public String a;
}
