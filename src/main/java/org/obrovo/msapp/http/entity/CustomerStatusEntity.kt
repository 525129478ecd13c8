/*
 * Holds one customer status: id, name, color, and a mutable checked flag defaulting to false.
 */
package org.obrovo.msapp.http.entity

data class CustomerStatusEntity(val id: Int, val name: String, val color: Int, var isChecked: Boolean = false)
