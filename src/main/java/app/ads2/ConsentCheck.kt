/*
 * Branches on the consent object's d result, calling c when true and e otherwise.
 */
package app.ads2

import q0.b3_2
import q0.c
import q0.d
import q0.e

class ConsentCheck(private val consent: b3_2) {

    suspend operator fun invoke() {
        if (consent.d()) {
            consent.c()
        } else {
            consent.e()
        }
    }

}
