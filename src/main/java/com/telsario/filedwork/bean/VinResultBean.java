/*
 * Serializable name and value pair.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;

public class VinResultBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized data readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public String name;
    public String value;

}
