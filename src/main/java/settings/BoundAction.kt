package settings

import story.StoryEndClicked
import storyui.StoryEventHandler

/** The end page's click: tells [handler] that the story's end page was tapped. */
class BoundAction(val kind: Int, val handler: StoryEventHandler) : () -> Any? {
    override fun invoke(): Any? = handler(StoryEndClicked)
}
