package alledor.state

/** A purchase was asked for from the AI art screen. */
object PurchaseClicked : AlleDorEvent()
