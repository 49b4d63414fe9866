// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp.i18nutil;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class VJMessageCatalog {

    /** The bundle's text for key, or the key itself where the bundle has none. */
    public static String getMessage(ResourceBundle bundle, String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public static String getMessage(String key) {
        return key;
    }
}
