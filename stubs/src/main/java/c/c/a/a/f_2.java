// Stand-in for Google Play Billing's R8-named BillingResult data (code and debug message).
package c.c.a.a;

public class f_2 {
    public int a;
    public String b;
}
