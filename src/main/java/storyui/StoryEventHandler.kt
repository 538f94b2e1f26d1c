package storyui

/** Receives the story pager's events ([story.StoryEndClicked], [story.StoryItemClicked]). */
typealias StoryEventHandler = (Any?) -> Any?
