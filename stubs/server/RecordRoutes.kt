// Part of the backend stand-in (see MsServer.kt): a customer's follow-up records and data items.
package server

fun MsServer.recordRoutes() {
}
