/*
 * Passes an imported keyboard file path to the messaging fragment, skipping empty paths.
 */
package ar.com.lorvabex.xbox.ui.fragments

class ImportKeyboardSuccessTask(
    private val file: String,
    private val fragment: BaseMessagingFragment,
) {

    fun run() {
        if (file.isNotEmpty()) {
            fragment.importKeyboardSuccess(file)
        }
    }

}
