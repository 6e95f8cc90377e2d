package k.b

/** A list page's state config: `f` is the layout shown in the page's state container when the list is empty. */
class a_2 {
    var f: Int = 0
}
