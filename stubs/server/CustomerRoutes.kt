// Part of the backend stand-in (see MsServer.kt): customers, their sources, followers and statuses.
package server

fun MsServer.customerRoutes() {
}
