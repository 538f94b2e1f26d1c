package retained

/** Marks the component that lives as long as an activity's view-model store. */
interface RetainedComponent

/** Marks the retained component as an entry point of the activity components built from it. */
interface RetainedEntryPoint
