package hf

/** Firebase's App Check token provider as storage requests take it (the app sets up no App Check). */
interface b_2
