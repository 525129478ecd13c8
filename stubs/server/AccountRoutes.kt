// Part of the backend stand-in (see MsServer.kt): the account: registration, password, suggestions, system info, logout.
package server

fun MsServer.accountRoutes() {
}
