/*
 * Names the factory of ML Kit's internal translator implementation here.
 */
package common

typealias TranslatorFactory = com.google.mlkit.nl.translate.internal.TranslatorImpl.Factory
