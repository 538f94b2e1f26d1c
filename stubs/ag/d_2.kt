// Stand-in for Firebase Realtime Database (not served here): its exception (`DatabaseException`)
// under its shrunk name.
package ag

class d_2(message: String) : RuntimeException(message)
