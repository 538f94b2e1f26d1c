/*
 * One-off effect that delivers an ErrorData, separate from AlleDorState's own error field.
 */
package alledor.state

import com.quarefen.magicapp.data.ErrorData

data class Error(val error: ErrorData) : AlleDorEffect()
