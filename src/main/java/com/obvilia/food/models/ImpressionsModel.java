package com.obvilia.food.models;

/**
 * The ad server's reply to an impression or click-tracking hit; nothing in it is read.
 */
public class ImpressionsModel {
}
