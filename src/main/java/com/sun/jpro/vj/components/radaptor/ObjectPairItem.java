/*
 * Holds one entry of the reverse adaptor's editing list: an object name, its default value as
 * text, a status code, its position among the component's objects and the descriptor of its input
 * port. The customizer page creates these with NEW status for rows the user adds and READ status
 * for objects found on the component, and reads the descriptor back when the ports of a removed
 * object must be deleted.
 */
package com.sun.jpro.vj.components.radaptor;

import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

/**
* This is a holder class used by VJReverseAdaptor to keep the
* objects in it.
*/
class ObjectPairItem {
  
  /** Status values of an item */
      public static final int NEW = 0;
      /**
       * The page sets only NEW and READ; DELETE is set by ObjectPairItemList.setDelete.
       */
      public static final int READ = 1;
      public static final int DELETE = 2;
      public static final int MODIFY = 3;
      
      
      private String szObjectName = "";
      private String szDefValue = "";
      private int iStatus = NEW;          //Status of this item (e.g. new, modify, del, read).
      
      /**
       * Zero-based object position; the page passes -1 for rows the user adds before they are
       * committed.
       */
      private int index;
      /**
       * Null for new rows until commitPage stores the descriptor returned when their ports are
       * created.
       */
      private VJPortDescriptor descriptor;
      
      public ObjectPairItem() {
      }
      
      /**
       * Constructor taking all parameters
       */
      public ObjectPairItem(String szName, String szVal, int status, 
                            int index, VJPortDescriptor descr) {
          this.szObjectName = szName;
          this.szDefValue = szVal;
          this.iStatus = status;
          this.index = index;
          this.descriptor = descr;
      }
      
      /**
       * Constructor taking some params.
       */
      public ObjectPairItem(String szName, String szVal, int status, int index) {
          this(szName, szVal, status, index, null);
      }      
      
      
/* GETTERS SETTERS */ 
      
          public String getObjectName() {
              return szObjectName;
          }
          
          public void setObjectName(String szName) {
              szObjectName = szName;
          }

          public String getDefValue() {
              return szDefValue;
          }
          
          public void setDefValue(String szVal) {
              szDefValue = szVal;
          }

          public int getIndex() {
              return index;
          }
          
          public void setIndex(int index) {
              this.index = index;
          }
          
          public int getStatus() {
              return iStatus;
          }

          public void setStatus(int status) {
              iStatus = status;
          }
          
          public VJPortDescriptor getDescriptor() {
              return descriptor;
          }
          
          public void setDescriptor(VJPortDescriptor descr) {
              descriptor = descr;
          }
          

}
