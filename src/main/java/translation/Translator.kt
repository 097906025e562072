package translation

/** One translator that [TranslatorHolder] hands out; its callers use no members of it. */
interface Translator
