// Part of the backend stand-in (see MsServer.kt): the company: staff, roles, permissions and the dashboards.
package server

fun MsServer.companyRoutes() {
}
