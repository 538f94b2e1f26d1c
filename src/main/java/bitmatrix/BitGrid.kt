/*
 * Gives zxing's bit matrix the name the barcode writer returns.
 */
package bitmatrix

typealias BitGrid = com.google.zxing.common.BitMatrix
