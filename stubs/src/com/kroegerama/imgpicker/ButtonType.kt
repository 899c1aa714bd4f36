// Stand-in for com.kroegerama:bottomsheet-imagepicker, which no registry serves. See BottomSheetImagePicker.kt.
package com.kroegerama.imgpicker

/** Whether the picker shows a source button (Button) or not (None). */
enum class ButtonType {
    Button, None
}
