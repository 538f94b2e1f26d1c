/*
 * Gives zxing's encode hint types the name the barcode writer takes.
 */
package barcode

typealias EncodeHint = com.google.zxing.EncodeHintType
