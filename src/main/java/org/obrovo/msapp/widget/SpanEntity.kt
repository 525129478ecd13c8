/*
 * One styled text piece with a label, color and optional click.
 */
package org.obrovo.msapp.widget

class SpanEntity(val label: String, val color: Int, val clickable: Boolean = false, val click: () -> Unit = {})
