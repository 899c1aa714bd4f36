package edu.dorledex.nsparc.mdes.models;

/**
 * Sort order of a search. Searches send it as a map from field name to Direction, for example
 * {"distance":"ASC"}.
 */
public class Order {
    public enum Direction {
        ASC,
        DESC
    }
}
