/*
 * Declares a contract for list items that carry a readable and settable selected flag.
 */
package com.dorbetra.free.proxy.bean;

public interface ServerItem {

    boolean getSelected();

    void setSelected(boolean selected);

}
