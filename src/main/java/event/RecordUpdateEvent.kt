package event

/** Posted on EventBus after a save, so that the list refreshes. */
class RecordUpdateEvent
