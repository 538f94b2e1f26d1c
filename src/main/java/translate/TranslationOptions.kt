/*
 * Names ML Kit's TranslatorOptions TranslationOptions in this package.
 */
package translate

typealias TranslationOptions = com.google.mlkit.nl.translate.TranslatorOptions
