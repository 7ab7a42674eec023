/* Stand-in for Android-PickerView (com.contrarywind.interfaces.IPickerViewData): an option that gives the
 * text an OptionsPickerView shows for it. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
