/*
 * Lets Gson read a top-level JSON array directly as a list of GetPromptsResponseItem.
 */
package com.quarefen.magicapp.data.ai_avatar

class GetPromptsResponse : ArrayList<GetPromptsResponseItem>()
