/*
 * Keeps ObjectPairItem entries in insertion order in a Vector, addressed by position so each index
 * matches the same row of the customizer table.
 */
package com.sun.jpro.vj.components.radaptor;

import java.util.Vector;

/**
* This is a holder class used by VJReverseAdaptor to keep a list of
* objects.
*/
class ObjectPairItemList  {

      Vector itemList = new Vector();

      public ObjectPairItemList() { }

      public void addObjectItem(ObjectPairItem objectItem) {
              itemList.addElement(objectItem);
              return;
      }

      public int getSize() {
              return itemList.size();
      }

      public ObjectPairItem getObjectItem(int index) {
              return (ObjectPairItem) itemList.elementAt(index);
      }

      /**
       * Later items shift down one place, so callers must remove the matching table row at the
       * same index.
       */
      public void removeObjectItem(int index) {
              itemList.removeElementAt(index);
      }

      /**
       * Marks the item DELETE but leaves it in the list.
       */
      public void setDelete(int index) {
              ObjectPairItem objectItem = (ObjectPairItem) itemList.elementAt(index);
              objectItem.setStatus(ObjectPairItem.DELETE);
      }

      public void removeAll() {
              itemList.removeAllElements();
      }

}
