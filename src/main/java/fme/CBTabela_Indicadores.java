package fme;

/**
 * Only named by a field of Frame_Accoes4 that no page fills.
 */
class CBTabela_Indicadores {
}
