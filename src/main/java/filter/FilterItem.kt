package filter

/**
 * One choice of the sort/filter popup ("by Year", "by Rating", "No Filter").
 */
class FilterItem(val name: String)
