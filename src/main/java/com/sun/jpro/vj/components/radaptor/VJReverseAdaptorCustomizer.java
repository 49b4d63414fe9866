package com.sun.jpro.vj.components.radaptor;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.util.ResourceBundle;

/**
* This is the customizer for Reverse Adaptor.
* It just adds a card for helping the user edit
* those ports.
*/
public class VJReverseAdaptorCustomizer extends VJSimpleCustomizer {

  // Finds the display string that will be shown in a Single Resource Bundle.
  static String getMessage(String key) {
      // res is null if the bundle failed to load; the lookup then runs without a bundle.
      if (res == null) return VJMessageCatalog.getMessage(key);
      else return VJMessageCatalog.getMessage(res, key);
  }

  public VJReverseAdaptorCustomizer() {
      super();
      addCard(customPage, getMessage("VJReverseAdaptor.adaptorPage"));
  }

  /**
   * Field initializers run before the constructor body, so customPage exists when addCard uses it.
   */
  private VJReverseAdaptorPage customPage = new VJReverseAdaptorPage();

  static ResourceBundle res = null;

  static {
      try { 
          // A failure is only logged and leaves res null.
          res = ResourceBundle.getBundle("com.sun.jpro.vj.components.radaptor.ReverseAdaptor_design"); 
      } catch (Exception e) {
          ConsoleWarning.printStackTrace(e);
      }
  }

}
