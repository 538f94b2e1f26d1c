/*
 * Gives ML Kit's internal translator implementation a shorter name here.
 */
package common

typealias TranslatorClient = com.google.mlkit.nl.translate.internal.TranslatorImpl
