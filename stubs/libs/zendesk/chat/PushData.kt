// Stand-in for Zendesk Chat's push payload (not served by the registry): see Chat.kt.
package zendesk.chat

class PushData(
    val type: Type,
    val timestamp: Long,
    val message: String?,
    val author: String?
) {
    enum class Type { MESSAGE, END }
}
