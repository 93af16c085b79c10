/*
 * Reverses a two-layer text encoding: decode2 strips outer Base64, translate maps each character
 * from customAlphabet back to standardAlphabet by index, then a second Base64 decode yields the
 * text. encode2 applies only one plain Base64 layer and uses neither alphabet.
 */
package app.codec

object CustomBase64 {
    /**
     * Holds 65 characters; order matters, since translate pairs entries by index with
     * customAlphabet.
     */
    val standardAlphabet: ArrayList<Char> = arrayListOf(
        'A', 'x', 'd', 'h', 'j', 'O', '2', 'V', '3', '+', 'Z', 'v', '1',
        'l', 'f', 'G', 'q', '8', 'e', 'J', 'X', '9', 'T', 't', 'o',
        'Q', '/', 'W', 'r', 'D', 'u', '=', 'a', 'g', 'C', '6', 'b',
        'c', 'y', 'F', 'w', '0', 'I', 'z', 'S', '5', '4', 'M', 'N',
        's', 'K', 'R', 'p', '7', 'U', 'P', 'n', 'Y', 'k', 'L', 'H',
        'm', 'E', 'B', 'i'
    )
    val customAlphabet: ArrayList<Char> = arrayListOf(
        '6', '?', 'j', '9', 'n', 'l', 'H', 'I', 'w', 'z', 'W',
        '7', 'L', '[', 'U', 'C', '4', '}', '~', 'S', 'e', 'V',
        'F', 'a', 'Z', 'A', '/', 'B', '8', 'v', '!', 'X', 'Y',
        'q', 'b', 's', 'y', 'Q', 'E', ':', '.', '|', 'u', 'J',
        '*', 'R', 't', 'i', '<', '3', '@', 'G', 'o', 'P', '{',
        'K', 'c', ')', 'N', 'd', '>', '-', 'g', 'x', '1', 'r',
        'p', '+', '2', 'f', 'O', '=', ';', ',', 'm', '0', '5',
        'D', 'h', 'M', 'T', 'k'
    )

    // Replaces each character by the one at the same index in the target alphabet
    fun translate(stringToTranslate: String, alphabetFrom: ArrayList<Char>, alphabetTo: ArrayList<Char>): String {
        // indexOf gives -1 for a character absent from alphabetFrom, and any index past
        // alphabetTo's end, so get throws IndexOutOfBoundsException.
        return stringToTranslate.asIterable().map { alphabetTo[alphabetFrom.indexOf(it)] }.toCharArray().concatToString()
    }

    // Base64-decodes, maps the custom alphabet back to the standard one, then Base64-decodes again
    fun decode2(input: String): String {
        // After translation, the inner text must be valid standard Base64, or the second decode
        // throws IllegalArgumentException.
        return android.util.Base64.decode(translate(android.util.Base64.decode(input, android.util.Base64.DEFAULT).toString(charset("UTF-8")), customAlphabet, standardAlphabet), android.util.Base64.DEFAULT).toString(charset("UTF-8"))
    }

    fun encode2(input: String): String {
        // NO_WRAP keeps output on one line, e.g. "hi" becomes "aGk=".
        return android.util.Base64.encode(input.toByteArray(charset("UTF-8")), android.util.Base64.NO_WRAP).toString(charset("UTF-8"))
    }


}
