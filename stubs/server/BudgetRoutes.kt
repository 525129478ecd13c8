// Part of the backend stand-in (see MsServer.kt): budget approvals and the back office that puts budgets.
package server

fun MsServer.budgetRoutes() {
}
