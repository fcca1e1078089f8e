/*
 * Holds one test's data as mutable properties, which start empty, zero or false until callers set
 * them.
 */
package com.solrino.regulations.model

class TestInfo {
    var id: Int = 0
    var name: String = ""
    var data: String = ""
    var url: String = ""
    var type: String = ""
    var color: String = ""
    var pic = 0
    var answer_true: String = ""
    var answer_false: String = ""
    var free: Boolean = false
    var win: Boolean = false
}
