// Part of the backend stand-in (see MsServer.kt): a customer's site logs, schedule and templates.
package server

fun MsServer.decoLogRoutes() {
}
