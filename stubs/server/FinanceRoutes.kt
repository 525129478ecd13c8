// Part of the backend stand-in (see MsServer.kt): finance: flows, their types, projects and contracts.
package server

fun MsServer.financeRoutes() {
}
