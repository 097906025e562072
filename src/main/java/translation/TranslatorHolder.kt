/*
 * Holds a fixed list of translators and hands it back unchanged.
 */
package translation

class TranslatorHolder(private val translators: List<@JvmSuppressWildcards Translator>)
{
    fun getTranslators() = translators
}
